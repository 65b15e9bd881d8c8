package com.example.ukp2014;

/**
 * The screens declare a field of this type and never create one.
 */
public class CustomImageAdapter {
}
