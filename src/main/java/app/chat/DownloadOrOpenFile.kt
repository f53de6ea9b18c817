/*
 * Holds a file identifier; equality, hash and text all depend on fileId alone, so two instances
 * with the same fileId are interchangeable as keys or pending actions.
 */
package app.chat

class DownloadOrOpenFile(val fileId: String) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadOrOpenFile) return false
        if (fileId != other.fileId) return false
        return true
    }
    public override fun hashCode(): Int {
        return fileId.hashCode()
    }
    public override fun toString(): String {
        return "DownloadOrOpenFile(fileId=" + fileId + ")"
    }
}
