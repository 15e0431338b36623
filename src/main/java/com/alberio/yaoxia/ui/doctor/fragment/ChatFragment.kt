/*
 * Declares an empty class named ChatFragment, with no members or supertype.
 */
package com.alberio.yaoxia.ui.doctor.fragment

class ChatFragment
