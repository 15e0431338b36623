/*
 * Declares the SearchRpOrderActivity class with no base type, members or behaviour.
 */
package com.alberio.yaoxia.ui.prescription.activity

class SearchRpOrderActivity
