// Stand-in for the indicator library's options holder (indicator.options): the slider sizes,
// colours and page state that the drawers in indicator.drawer read.
package indicator.options

class IndicatorOptions {
    var pageSize = 0
    var currentPosition = 0
    var normalSliderWidth = 0f
    var sliderGap = 0f
    var sliderHeight = 0f
    var normalSliderColor = 0
    var checkedSliderColor = 0
}
