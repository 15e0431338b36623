/*
 * Adapts a title String to the FlycoTabLayout CustomTabEntity interface, so it can be passed to
 * that library's tab layout. Both icon getters always return 0, so only the title differs between
 * tabs.
 */
package com.alberio.yaoxia.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
