package com.zentavo.customer;

/**
 * Empty marker class.
 */
public class DataBindingTriggerClass {}
