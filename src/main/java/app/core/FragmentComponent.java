/*
 * Extends Hilt's fragment component interface and adds no members.
 */
package app.core;

public interface FragmentComponent extends dagger.hilt.android.components.FragmentComponent {
}
