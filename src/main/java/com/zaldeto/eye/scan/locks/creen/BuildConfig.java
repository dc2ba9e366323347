package com.zaldeto.eye.scan.locks.creen;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public final static boolean DEBUG = false;
}
