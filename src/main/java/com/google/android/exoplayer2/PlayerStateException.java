/*
 * IllegalStateException subtype with no members of its own.
 */
package com.google.android.exoplayer2;

public final class PlayerStateException extends IllegalStateException {
}
