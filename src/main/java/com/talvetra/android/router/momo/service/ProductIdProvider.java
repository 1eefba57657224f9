/*
 * Returns a price tier, checks a tier against an optional date, and builds a product id string
 * from a type string and a month string.
 */
package com.talvetra.android.router.momo.service;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductIdProvider {
    int getPriceTier();
    boolean isValidFor(int priceTier, @Nullable Date date);

    @NotNull
    String buildProductId(@NotNull String type, @NotNull String month);

    /**
     * The two fixed ids appear both here and in ProductIdConstants as separate literals, so keep
     * them identical.
     */
    @NotNull
    String PRODUCT_ID_MONTHLY = "m11002-productid5";
    @NotNull
    String PRODUCT_ID_YEARLY = "m12001-productid5";
    ProductIdConstants CONSTANTS = ProductIdConstants.INSTANCE;
    final class ProductIdConstants {
        @NotNull
        public static final String PRODUCT_ID_MONTHLY = "m11002-productid5";

        @NotNull
        public static final String PRODUCT_ID_YEARLY = "m12001-productid5";
        static final ProductIdConstants INSTANCE = new ProductIdConstants();

        private ProductIdConstants() {}
    }
}
