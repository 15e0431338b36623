/*
 * Holder of paging state for list ViewModels: pageIndex starts at 1 and pageSize at 20. isReFresh
 * depends on pageIndex alone, so it turns false as soon as a caller moves past page 1.
 */
package com.alberio.common.base;

/**
 * ViewModel of a paged list: callers set pageIndex to 1 on refresh and advance it after each page.
 * Java, as its Kotlin users call both pageIndex and getPageIndex()/setPageIndex().
 */
public class BaseListViewModel extends BaseViewModel {

    private int pageIndex = 1;

    private int pageSize = 20;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** True while the first page is being delivered (pageIndex is advanced only after a page is set). */
    public boolean isReFresh() {
        return pageIndex == 1;
    }
}
