// Stand-in for the camera SDK's effect set (app.media.camera.effect): the effects a player applies;
// its callers only pass it on.
package app.media.camera.effect;

public class EffectManager {
}
