// Stand-in for a utilcode callback interface (obfuscated name); AdListenerAdapter implements it, and it declares nothing.
package com.blankj.utilcode.util;

public interface q {
}
