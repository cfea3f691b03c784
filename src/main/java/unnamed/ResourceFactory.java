/*
 * Lookups by name for textures, models, sprites and fonts, plus assets by path and source.
 */
package unnamed;

public interface ResourceFactory {
    CheckItem getTexture(String name);

    MenuEntry getModel(String name);

    MenuEntry2 getSprite(String name);

    Child getFont(String name);

    Child getAsset(String path, ItemSource source);
}
