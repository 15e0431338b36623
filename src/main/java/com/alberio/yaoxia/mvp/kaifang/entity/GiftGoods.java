/*
 * Serializable description of one gift item: an int id, a name, an introduction, specs, an image
 * string and an int gift_state, all stored and returned without checks.
 */
package com.alberio.yaoxia.mvp.kaifang.entity;

import java.io.Serializable;

public class GiftGoods implements Serializable {
    private int id;//礼品id
    private String gift_name;//礼品名称

    /**
     * Accessor names keep the snake_case of the fields, so gift_introduce is read with
     * getGift_introduce.
     */
    private String gift_introduce;
    private String gift_specs;
    private String gift_img;//礼品图片

    /**
     * Plain int with no range check; it is 0 until a setter assigns another value.
     */
    private int gift_state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_introduce() {
        return gift_introduce;
    }

    public void setGift_introduce(String gift_introduce) {
        this.gift_introduce = gift_introduce;
    }

    public String getGift_specs() {
        return gift_specs;
    }

    public void setGift_specs(String gift_specs) {
        this.gift_specs = gift_specs;
    }

    public String getGift_img() {
        return gift_img;
    }

    public void setGift_img(String gift_img) {
        this.gift_img = gift_img;
    }

    public int getGift_state() {
        return gift_state;
    }

    public void setGift_state(int gift_state) {
        this.gift_state = gift_state;
    }
}
