/*
 * Declares an empty public class with only an explicit no-argument constructor.
 */
package com.evleza;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
