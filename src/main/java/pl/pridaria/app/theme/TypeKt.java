package pl.pridaria.app.theme;

import A2.k_2;
import A2.v;

import W5.a_2;

import w2.J_2;

import x1.Y0_2;

public final class TypeKt {
    private static final Y0_2 Typography;

    static {
        // Calling getFonts() makes FontsKt initialize first. v.X is the same weight FontsKt pairs
        // with ubuntu_regular.
        k_2 fonts = FontsKt.getFonts();
        v weight = v.X;
        Typography = new Y0_2(new J_2(0L, a_2.m(16), weight, fonts, 0L, 0, 0L, 16777177), 31743);
    }

    public static final Y0_2 getTypography() {
        return Typography;
    }
}
