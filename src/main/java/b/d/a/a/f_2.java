/*
 * Deprecated interface that extends s and declares no members of its own.
 */
package b.d.a.a;

import b.d.b.b.a.f.s;

@Deprecated
public interface f_2 extends s {
}
