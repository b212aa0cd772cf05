package com.melsavio.diabetesdiary.model;

/**
 * One chart point: the label (query column w_days) and the value (query column SUGAR).
 */
public class ChartData {
    private String key;
    private float value;

    public ChartData() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
