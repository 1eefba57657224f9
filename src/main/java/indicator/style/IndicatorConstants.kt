package indicator.style

/**
 * 不同轮播图指示器样式
 *  点状 (STYLE_DOT)
 *  线状 (STYLE_LINE)
 *  虫状 (STYLE_WORM)
 */
class IndicatorConstants {
    companion object {
        const val STYLE_DOT = 0

        const val STYLE_LINE = 1

        /**
         * The values are not contiguous: STYLE_WORM is 3, so no style uses 2.
         */
        const val STYLE_WORM = 3
    }
}
