package pl.pridaria.app.theme;

import A2.C_2;
import A2.n;
import A2.v;

import I7.a_2;

import t7.k_2;

public final class FontsKt {
    private static final A2.k_2 fonts;

    static {
        // Holds two entries: ubuntu_regular with weight v.X and ubuntu_medium with v.Z. One shared
        // instance is built when the class loads.
        fonts = new n(k_2.L(new C_2[]{a_2.b(R.font.ubuntu_regular, v.X), a_2.b(R.font.ubuntu_medium, v.Z)}));
    }

    public static final A2.k_2 getFonts() {
        return fonts;
    }
}
