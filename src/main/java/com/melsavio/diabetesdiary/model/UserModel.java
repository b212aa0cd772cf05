/*
 * Plain holder with no change notification. name starts as an empty string, and height and age
 * start at 0, which the user info dialog shows as empty fields.
 */
package com.melsavio.diabetesdiary.model;

/**
 * The user's name, height and age, stored whole in the preferences.
 */
public class UserModel {
    private String name = "";
    private float height;
    private int age;

    public UserModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
