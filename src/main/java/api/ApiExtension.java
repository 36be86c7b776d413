/*
 * Empty interface that only extends a_2.e_2 and declares no members of its own.
 */
package api;

public interface ApiExtension extends com.google.android.gms.common.api.a_2.e_2 {

}
