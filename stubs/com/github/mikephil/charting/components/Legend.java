// Stand-in for MPAndroidChart's Legend: keeps its settings; the stand-in draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        DEFAULT
    }

    private LegendForm form = LegendForm.DEFAULT;
    private boolean wordWrapEnabled;

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }
}
