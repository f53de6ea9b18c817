/*
 * Lists four app flavors, each holding a fixed domain code that getDomain returns.
 */
package pl.pridaria.app.common.config;

public enum Flavor {

    Veturilo("vw"),
    WRM("pl"),
    GZM("zz"),
    Pridaria("");

    private final String domain;

    Flavor(String domain) {
        this.domain = domain;
    }

    public final String getDomain() {
        return domain;
    }

}
