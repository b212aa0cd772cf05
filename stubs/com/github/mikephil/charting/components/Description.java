// Stand-in for MPAndroidChart's Description (the chart's caption): only shown or not; the
// stand-in draws no caption.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
