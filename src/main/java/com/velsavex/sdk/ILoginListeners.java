/*
 * Declares a listener interface with no methods.
 */
package com.velsavex.sdk;

public interface ILoginListeners {
}
