/*
 * Declares a fragment type for agreed prescription orders, with no members of its own.
 */
package com.alberio.yaoxia.ui.prescription.fragment

class AgreedRpOrderFragment
