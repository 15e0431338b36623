/*
 * Holds eight string values for one calendar day: year, month and day as separate strings, plus
 * solar, solarFestival, chinaFestival, chinaday and time. Every field is a String with its own
 * getter and setter, none is parsed or checked, and toString prints them all. Unlike most entity
 * classes in this package, it does not implement Serializable.
 */
package com.alberio.yaoxia.entity;

public class Solar {
    /**
     * Year, month and day are kept as text, so values such as "05" and "5" stay distinct and no
     * range is enforced.
     */
    private String solarYear;
    private String solarDay;
    private String solarMonth;

    private String solar;
    private String solarFestival;
    private String chinaFestival;
    private String chinaday;
    private String time;

    public String getSolarYear() {
        return solarYear;
    }

    public void setSolarYear(String solarYear) {
        this.solarYear = solarYear;
    }

    public String getSolarDay() {
        return solarDay;
    }

    public void setSolarDay(String solarDay) {
        this.solarDay = solarDay;
    }

    public String getSolarMonth() {
        return solarMonth;
    }

    public void setSolarMonth(String solarMonth) {
        this.solarMonth = solarMonth;
    }

    public String getSolar() {
        return solar;
    }

    public void setSolar(String solar) {
        this.solar = solar;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSolarFestival() {
        return solarFestival;
    }

    public void setSolarFestival(String solarFestival) {
        this.solarFestival = solarFestival;
    }

    public String getChinaFestival() {
        return chinaFestival;
    }

    public void setChinaFestival(String chinaFestival) {
        this.chinaFestival = chinaFestival;
    }

    public String getChinaday() {
        return chinaday;
    }

    public void setChinaday(String chinaday) {
        this.chinaday = chinaday;
    }

    @Override
    public String toString() {
        // Prints solar and the festival and chinaday fields first and the date parts after them,
        // not in declaration order; unset fields appear as null.
        return "Solar{" +
                "solar='" + solar + '\'' +
                ", solarFestival='" + solarFestival + '\'' +
                ", chinaFestival='" + chinaFestival + '\'' +
                ", chinaday='" + chinaday + '\'' +
                ", solarYear='" + solarYear + '\'' +
                ", solarMonth='" + solarMonth + '\'' +
                ", solarDay='" + solarDay + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
