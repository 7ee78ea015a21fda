/*
 * A job posting read from a raw JSON file by FileUtil: title, pay, hours, headcount and contact
 * phone, plus a description of the hiring company. Every field is a String with a getter only.
 */
package com.garlario.thlottery.model;

import java.io.Serializable;

/**
 * Every field is a String, so Gson keeps numbers or times exactly as written in the file, with no
 * parsing.
 */
public class JzModel implements Serializable {
    private String title;
    private String companyName;
    private String time;
    private String peopleNum;
    private String money;
    private String workTime;
    /**
     * Stays null for any key absent from the JSON entry.
     */
    private String phone;
    private String workDesc;
    private String companyPeople;
    private String companyType;
    private String companyBusiness;
    private String companyAddress;
    private String companyDesc;

    public String getTitle() {
        return title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getTime() {
        return time;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public String getMoney() {
        return money;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public String getCompanyPeople() {
        return companyPeople;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getCompanyBusiness() {
        return companyBusiness;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyDesc() {
        return companyDesc;
    }
}
