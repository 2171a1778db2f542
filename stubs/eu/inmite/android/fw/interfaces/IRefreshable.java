/*
 * Stand-in for the Inmite android-fw IRefreshable, which no registry serves: a screen part that
 * can reload its content.
 */
package eu.inmite.android.fw.interfaces;

public interface IRefreshable {
    void refresh();
}
