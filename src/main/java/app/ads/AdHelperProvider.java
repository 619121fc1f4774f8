/*
 * Exposes one shared AdHelper through the implicitly static final INSTANCE field.
 */
package app.ads;

public interface AdHelperProvider {
    AdHelper INSTANCE = new AdHelper();

}
