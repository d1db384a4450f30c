/*
 * Extends Hilt's service component interface and adds no members.
 */
package app.core;

public interface ServiceComponent extends dagger.hilt.android.components.ServiceComponent {
}
