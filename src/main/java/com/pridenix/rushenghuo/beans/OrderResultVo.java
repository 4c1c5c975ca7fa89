/*
 * Declares an empty class that has no fields, constructors or methods.
 */
package com.pridenix.rushenghuo.beans;

public class OrderResultVo {
}
