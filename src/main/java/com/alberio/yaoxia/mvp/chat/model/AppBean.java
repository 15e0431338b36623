package com.alberio.yaoxia.mvp.chat.model;

import java.io.Serializable;

public class AppBean implements Serializable {
}
