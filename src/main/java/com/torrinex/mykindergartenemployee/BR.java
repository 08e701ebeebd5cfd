package com.torrinex.mykindergartenemployee;

/**
 * Empty holder class; it declares no fields or members of its own.
 */
public class BR {
}
