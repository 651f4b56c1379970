/*
 * Pairs a day label with a boxed Boolean value, both set only in the constructor. value may be
 * null, so unboxing it needs a check.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

public class WeekInfo {

   private Boolean value;
   private String day;

    public Boolean getValue() {
        return value;
    }

    public String getDay() {
        return day;
    }

    public WeekInfo(Boolean value, String day) {
        this.value = value;
        this.day = day;
    }

    @Override
    public String toString() {
        return "WeeklyCalendarResponse{" +
                "value=" + value +
                ", day='" + day + '\'' +
                '}';
    }
}
