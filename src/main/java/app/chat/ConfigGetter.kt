/*
 * Supplies one dependency per numeric index as a no-argument function. Each call looks up its
 * index and, for most indices, fetches a fresh value from ChatSdk.getDependencies() without
 * caching it. The companion holds thirty ready instances, one for each index from 0 to 29, so
 * callers can share them instead of building new ones.
 */
package app.chat

import app.priledex.metadata.ChatSdk

class ConfigGetter(
    val index: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Index 0 gives the chat config and indices 2 and 25 give settings; most other indices are
        // split between store and services. Any index not listed, including 29 and any negative
        // value, falls to else and returns the store.
        return when (index) {
            0 -> ChatSdk.getDependencies().chatConfig
            1 -> ChatSdk.getDependencies().getStore()
            2 -> ChatSdk.getDependencies().getSettings()
            // Besides the Unit branches, this is the only index that does not call ChatSdk; it
            // returns the view model's FACTORY.
            3 -> ChatViewModel2.FACTORY
            // Indices 4 and 24 return Unit, so callers get no dependency from them.
            4 -> Unit
            5 -> ChatSdk.getDependencies().getStore()
            6 -> ChatSdk.getDependencies().getServices()
            7 -> ChatSdk.getDependencies().getStore()
            8 -> ChatSdk.getDependencies().getServices()
            9 -> ChatSdk.getDependencies().getStore()
            10 -> ChatSdk.getDependencies().getServices()
            11 -> ChatSdk.getDependencies().getStore()
            12 -> ChatSdk.getDependencies().getStore()
            13 -> ChatSdk.getDependencies().getServices()
            14 -> ChatSdk.getDependencies().getServices()
            15 -> ChatSdk.getDependencies().getStore()
            16 -> ChatSdk.getDependencies().getStore()
            17 -> ChatSdk.getDependencies().getServices()
            18 -> ChatSdk.getDependencies().getStore()
            19 -> ChatSdk.getDependencies().getServices()
            20 -> ChatSdk.getDependencies().getServices()
            21 -> ChatSdk.getDependencies().getStore()
            22 -> ChatSdk.getDependencies().getServices()
            23 -> ChatSdk.getDependencies().getStore()
            24 -> Unit
            25 -> ChatSdk.getDependencies().getSettings()
            26 -> ChatSdk.getDependencies().getServices()
            27 -> ChatSdk.getDependencies().getStore()
            28 -> ChatSdk.getDependencies().getServices()
            else -> ChatSdk.getDependencies().getStore()
        }
    }
    /**
     * OPTION_n always wraps index n, so OPTION_29 reaches the else branch and yields the store.
     */
    companion object {
        @JvmField val OPTION_0 = ConfigGetter(0)
        @JvmField val OPTION_1 = ConfigGetter(1)
        @JvmField val OPTION_2 = ConfigGetter(2)
        @JvmField val OPTION_3 = ConfigGetter(3)
        @JvmField val OPTION_4 = ConfigGetter(4)
        @JvmField val OPTION_5 = ConfigGetter(5)
        @JvmField val OPTION_6 = ConfigGetter(6)
        @JvmField val OPTION_7 = ConfigGetter(7)
        @JvmField val OPTION_8 = ConfigGetter(8)
        @JvmField val OPTION_9 = ConfigGetter(9)
        @JvmField val OPTION_10 = ConfigGetter(10)
        @JvmField val OPTION_11 = ConfigGetter(11)
        @JvmField val OPTION_12 = ConfigGetter(12)
        @JvmField val OPTION_13 = ConfigGetter(13)
        @JvmField val OPTION_14 = ConfigGetter(14)
        @JvmField val OPTION_15 = ConfigGetter(15)
        @JvmField val OPTION_16 = ConfigGetter(16)
        @JvmField val OPTION_17 = ConfigGetter(17)
        @JvmField val OPTION_18 = ConfigGetter(18)
        @JvmField val OPTION_19 = ConfigGetter(19)
        @JvmField val OPTION_20 = ConfigGetter(20)
        @JvmField val OPTION_21 = ConfigGetter(21)
        @JvmField val OPTION_22 = ConfigGetter(22)
        @JvmField val OPTION_23 = ConfigGetter(23)
        @JvmField val OPTION_24 = ConfigGetter(24)
        @JvmField val OPTION_25 = ConfigGetter(25)
        @JvmField val OPTION_26 = ConfigGetter(26)
        @JvmField val OPTION_27 = ConfigGetter(27)
        @JvmField val OPTION_28 = ConfigGetter(28)
        @JvmField val OPTION_29 = ConfigGetter(29)
    }
}
