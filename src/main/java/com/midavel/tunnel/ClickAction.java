/*
 * Callback that a TextButton runs when a press is released inside its bounds.
 */
package com.midavel.tunnel;

public interface ClickAction {
	void run();
}
