/*
 * Stand-in for inloop's androidviewmodel IView, which no registry serves: the view a view model
 * is bound to.
 */
package eu.inloop.viewmodel;

public interface IView {
}
