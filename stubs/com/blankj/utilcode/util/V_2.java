// Stand-in for a utilcode callback interface (obfuscated name); AdHelper implements it, and it declares nothing.
package com.blankj.utilcode.util;

public interface V_2 {
}
