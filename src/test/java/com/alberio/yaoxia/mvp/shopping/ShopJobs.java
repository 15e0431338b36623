/*
 * Test helpers built on Jobs for the shop tests. They seed goods and orders through the local
 * backend's JSON endpoints and pull the ids out of the raw answers with regular expressions. They
 * also turn short screen names into whole class names and find views on a screen. row waits
 * through Jobs.until, so it suits lists filled after a network answer; text and rows read the
 * screen once and expect the view to be there already.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.account.Jobs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the shop job tests add to Jobs (the app pointed at the local backend, a certified doctor logged in, taps,
 * typing and waiting for the network): goods the operator added, screens named below PKG, the main screen's shop and
 * mine tabs, and the rows of the shop's lists.
 */
final class ShopJobs {
    /**
     * Prefix that name() puts before short screen names; only names starting with "com." skip it.
     */
    static final String PKG = "com.alberio.yaoxia.mvp.";
    /** The main screen's shop tab and mine tab (pages of R.id.view_pager). */
    static final int SHOP_TAB = 2;
    static final int MINE_TAB = 4;

    private ShopJobs() {
    }

    /** A screen's class name: a name below PKG (e.g. shopping.ShoppingCartActivity) or a whole one. */
    static String name(String name) {
        // For example "shopping.ShoppingCartActivity" becomes PKG followed by that name, while
        // "com.alberio.yaoxia.common.view.WebViewActivity" passes through unchanged.
        return name.startsWith("com.") ? name : PKG + name;
    }

    static void assumeInBuild(String... classes) {
        // Every name goes through name() before the list reaches Jobs, so callers may mix short
        // and whole names.
        Jobs.assumeInBuild(java.util.Arrays.stream(classes).map(ShopJobs::name).toArray(String[]::new));
    }

    /** The operator adds a goods item with one spec (price, stock, share bonus); returns {product id, item (sku) id}. */
    static long[] goods(LocalBackend backend, String name, String cate, String price, int stock, String bonus) throws Exception {
        // The body is built by concatenation, so name and cate must already be valid inside a JSON
        // string, and price and bonus must be valid JSON numbers. No token is sent with this call.
        String out = Jobs.call(backend, "POST", "/shop/d/api2/_backend/products", "{\"name\":\"" + name + "\",\"subTitle\":\"" + name
                + "\",\"cateId\":1,\"cateName\":\"" + cate + "\",\"items\":[{\"sharePrice\":" + price + ",\"marketPrice\":\"99\",\"stock\":"
                + stock + ",\"shareBonus\":" + bonus + ",\"skuSpecs\":{}}]}", null);
        // The lazy .*? stops at the first "id" after the items array opens, which is the first
        // item's id. The product id is instead the id directly followed by "shareCount".
        Matcher item = Pattern.compile("\"items\":\\[\\{.*?\"id\":(\\d+)").matcher(out);
        Matcher product = Pattern.compile("\"id\":(\\d+),\"shareCount\"").matcher(out);
        // If either id is missing, the call ends with the whole answer as the exception message.
        if (!item.find() || !product.find()) throw new IllegalStateException(out);
        return new long[]{Long.parseLong(product.group(1)), Long.parseLong(item.group(1))};
    }

    /** The doctor of token orders num of the goods item (sku id) to 张三's address; returns the order's id. */
    static long order(LocalBackend backend, String token, long item, int num) throws Exception {
        String made = Jobs.call(backend, "POST", "/shop/d/api2/orders", "{\"consignee\":\"张三\",\"mobile\":\"13800000001\","
                + "\"address\":\"北京市东城区1号\",\"details\":[{\"itemId\":" + item + ",\"num\":" + num + "}]}", token);
        // Every non-digit is stripped from the answer and the rest is parsed, so this relies on
        // the order id being the answer's only digits. An answer with no digits makes parseLong
        // throw NumberFormatException.
        return Long.parseLong(made.replaceAll("\\D", ""));
    }

    static Activity open(String name, Intent intent) {
        return Jobs.open(name(name), intent);
    }

    static Intent startedOf(String name) throws InterruptedException {
        return Jobs.startedOf(name(name));
    }

    /** Taps view id on screen from, then opens the screen (name) it started. */
    static Activity reach(Activity from, int id, String name) throws Exception {
        // The tap must come first, because startedOf then reports the intent it caused. A null
        // intent fails with the latest toast as the clue.
        Jobs.click(from, id);
        Intent started = startedOf(name);
        if (started == null) throw new AssertionError(name + " not started: " + Jobs.toast());
        return open(name, started);
    }

    /** A row (item view) of a list with id on screen a that shows text, once one does; null if none came. */
    static View row(Activity a, int id, String text) throws InterruptedException {
        // A one-element array is used because the lambda cannot assign a local. until keeps
        // searching the whole window until a row appears, and found[0] stays null if none ever
        // does.
        View[] found = new View[1];
        Jobs.until(() -> (found[0] = row(a.getWindow().getDecorView(), id, text)) != null);
        return found[0];
    }

    private static View row(View v, int id, String text) {
        // The search is depth-first. A RecyclerView with the id is checked child by child, then
        // the walk goes into every child, so the first matching item view in tree order wins.
        // getChildCount counts only rows that exist as views, so rows not laid out are not seen.
        if (v instanceof RecyclerView && v.getId() == id) {
            for (int i = 0; i < ((RecyclerView) v).getChildCount(); i++) {
                if (shows(((RecyclerView) v).getChildAt(i), text)) return ((RecyclerView) v).getChildAt(i);
            }
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View r = row(((android.view.ViewGroup) v).getChildAt(i), id, text);
            if (r != null) return r;
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        // A TextView matches only when its whole text equals text. Any other ViewGroup matches if
        // one of its descendants does.
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    static String text(Activity a, int id) {
        // The view must exist on the screen and be a TextView; otherwise the cast or the getText
        // call throws.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int rows(Activity a, int id) {
        // This counts the adapter's items rather than laid-out rows, so it is right even before
        // layout. A list with no adapter yet reads as 0, which lets until keep waiting.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
