package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;

public class BonusDetailBean implements Serializable {
}
