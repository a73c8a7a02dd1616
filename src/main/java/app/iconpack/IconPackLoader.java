/*
 * Looks up app icons in an installed icon pack. getIconDrawable loads the pack lazily through
 * loadAppFilter. That method fetches the pack's Resources and parses its appfilter XML (a compiled
 * xml resource, else assets/appfilter.xml) into componentToDrawable and iconBacks, using
 * loadBitmap to turn drawable names into bitmaps. A lookup first tries the app's launch-component
 * string in the map, then a drawable name derived from that component, and otherwise returns the
 * caller's default. iconPackPackage must be set before the first lookup. Loading is tried again on
 * each lookup until one run finishes without an exception.
 */
package app.iconpack;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

    public final class IconPackLoader {
        /**
         * Its context field is cast to Context each time the package manager is needed.
         */
        public final AppContextHolder contextHolder;
        /**
         * Set only at the end of loadAppFilter when no exception escaped; while false, every
         * getIconDrawable call runs the load again.
         */
        public boolean loaded;
        /**
         * Keys are the raw component attribute strings of appfilter item tags and values are
         * drawable names; lookups use ComponentName.toString(), so only keys written in that exact
         * form ever match.
         */
        public final HashMap componentToDrawable;
        /**
         * Bitmaps from the img* attributes of iconback tags, in document order; filled only by
         * loadAppFilter.
         */
        public final ArrayList iconBacks;
        /**
         * Not set by the constructor; loadAppFilter and every getIdentifier call pass it as the
         * package, so it must name the pack before the first lookup.
         */
        public String iconPackPackage;
        /**
         * Stays null until getResourcesForApplication succeeds; getIconDrawable treats null as no
         * usable pack and returns the default.
         */
        public Resources resources;
        public String iconPackLabel;

        /**
         * Creates a loader for the icon pack named by {@link #iconPackPackage}.
         *
         * @param contextHolder provides the context used to reach the package manager
         *                      and the icon pack's resources.
         */
        public IconPackLoader(AppContextHolder contextHolder) {
            this.contextHolder = contextHolder;
            this.loaded = false;
            this.componentToDrawable = new HashMap();
            this.iconBacks = new ArrayList();
            this.resources = null;
        }

        /**
         * Returns the pack's icon for packageName. It returns defaultDrawable when the pack can't
         * be loaded or nothing matches, and null when appfilter maps the component to a drawable
         * name the pack does not contain.
         */
        public final Drawable getIconDrawable(String packageName, Drawable defaultDrawable) {
            if (!this.loaded) {
                // A failed load leaves loaded false, so the next call attempts it again.
                loadAppFilter();
            }
            if (this.resources == null) {
                return defaultDrawable;
            }
            PackageManager packageManager = ((Context) this.contextHolder.context).getPackageManager();
            // A package without a launch intent gives a null componentName; HashMap accepts a null
            // key, so the lookup then finds whatever item was stored without a component
            // attribute.
            String componentName = packageManager.getLaunchIntentForPackage(packageName) != null ? packageManager.getLaunchIntentForPackage(packageName).getComponent().toString() : null;
            String mappedDrawable = (String) this.componentToDrawable.get(componentName);
            if (mappedDrawable == null) {
                if (componentName != null) {
                    // ComponentName.toString() wraps the flattened component in braces; derive a drawable name from it
                    int nameStart = componentName.indexOf("{") + 1;
                    int nameEnd = componentName.indexOf("}", nameStart);
                    // Example: ComponentInfo{com.example.app/com.example.app.Main} gives nameStart
                    // 14 and, after lowercasing and replacing dots and slashes,
                    // com_example_app_com_example_app_main. No '}' gives -1, and an empty pair
                    // gives nameEnd equal to nameStart; both skip derivation.
                    if (nameEnd > nameStart) {
                        String derivedName = componentName.substring(nameStart, nameEnd).toLowerCase(Locale.getDefault()).replace(".", "_").replace("/", "_");
                        // Identifier 0 means the pack has no drawable of that name, so control
                        // falls through to the default.
                        if (this.resources.getIdentifier(derivedName, "drawable", this.iconPackPackage) > 0) {
                            int identifier = this.resources.getIdentifier(derivedName, "drawable", this.iconPackPackage);
                            if (identifier > 0) {
                                return this.resources.getDrawable(identifier);
                            }
                            return null;
                        }
                    }
                }
                // Reached when the map has no entry and no derived drawable name exists in the
                // pack.
                return defaultDrawable;
            }
            // Unlike the unmapped case, a mapped name missing from the pack yields null rather
            // than defaultDrawable.
            int identifier = this.resources.getIdentifier(mappedDrawable, "drawable", this.iconPackPackage);
            if (identifier > 0) {
                return this.resources.getDrawable(identifier);
            }
            return null;
        }

        /**
         * Fills resources, componentToDrawable and iconBacks from the pack named by
         * iconPackPackage; resources is assigned before parsing because loadBitmap reads it.
         */
        public final void loadAppFilter() {
            PackageManager packageManager = ((Context) this.contextHolder.context).getPackageManager();
            try {
                // Throws NameNotFoundException when the pack is not installed, leaving resources
                // unchanged and loaded false.
                this.resources = packageManager.getResourcesForApplication(this.iconPackPackage);
                int identifier = this.resources.getIdentifier("appfilter", "xml", this.iconPackPackage);
                XmlPullParser xmlResourceParser = null;
                // A compiled res/xml/appfilter resource takes precedence over the assets copy.
                if (identifier > 0) {
                    xmlResourceParser = this.resources.getXml(identifier);
                } else {
                    // No appfilter resource; fall back to the copy in the icon pack's assets
                    try {
                        InputStream inputStream = this.resources.getAssets().open("appfilter.xml");
                        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                        factory.setNamespaceAware(true);
                        XmlPullParser pullParser = factory.newPullParser();
                        pullParser.setInput(inputStream, "utf-8");
                        xmlResourceParser = pullParser;
                    } catch (IOException e) {
                        // With neither source, parsing is skipped but loaded is still set, so
                        // lookups then rely only on derived drawable names.
                        xmlResourceParser = null;
                    }
                }
                if (xmlResourceParser != null) {
                    int eventType = xmlResourceParser.getEventType();
                    // 1 and 2 are XmlPullParser.END_DOCUMENT and START_TAG; only start tags are
                    // examined, and next() at the bottom advances each pass.
                    while (eventType != 1) {
                        if (eventType == 2) {
                            if (xmlResourceParser.getName().equals("iconback")) {
                                int attrIndex = 0;
                                // Every attribute whose name starts with img (img1, img2, ...)
                                // contributes a bitmap in attribute order; names that resolve to
                                // no bitmap are dropped.
                                while (!(xmlResourceParser.getAttributeCount() == 0) && attrIndex < xmlResourceParser.getAttributeCount()) {
                                    if (xmlResourceParser.getAttributeName(attrIndex).startsWith("img")) {
                                        Bitmap loadBitmap = loadBitmap(xmlResourceParser.getAttributeValue(attrIndex));
                                        if (loadBitmap != null) {
                                            this.iconBacks.add(loadBitmap);
                                        }
                                    }
                                    attrIndex++;
                                }
                            } else if (xmlResourceParser.getName().equals("iconmask")) {
                                if (xmlResourceParser.getAttributeCount() > 0 && xmlResourceParser.getAttributeName(0).equals("img1")) {
                                    loadBitmap(xmlResourceParser.getAttributeValue(0));
                                }
                            } else if (xmlResourceParser.getName().equals("iconupon")) {
                                if (xmlResourceParser.getAttributeCount() > 0 && xmlResourceParser.getAttributeName(0).equals("img1")) {
                                    loadBitmap(xmlResourceParser.getAttributeValue(0));
                                }
                            } else if (!xmlResourceParser.getName().equals("scale")) {
                                if (xmlResourceParser.getName().equals("item")) {
                                    String component = null;
                                    String drawableName = null;
                                    // Attribute order within the tag does not matter; a missing
                                    // component or drawable attribute leaves that value null.
                                    for (int attrIndex = 0; attrIndex < xmlResourceParser.getAttributeCount(); attrIndex++) {
                                        if (xmlResourceParser.getAttributeName(attrIndex).equals("component")) {
                                            component = xmlResourceParser.getAttributeValue(attrIndex);
                                        } else if (xmlResourceParser.getAttributeName(attrIndex).equals("drawable")) {
                                            drawableName = xmlResourceParser.getAttributeValue(attrIndex);
                                        }
                                    }
                                    // The first item for a component wins and later duplicates are
                                    // ignored; items lacking a component attribute share the null
                                    // key.
                                    if (!this.componentToDrawable.containsKey(component)) {
                                        this.componentToDrawable.put(component, drawableName);
                                    }
                                }
                            } else if (xmlResourceParser.getAttributeCount() > 0 && xmlResourceParser.getAttributeName(0).equals("factor")) {
                                // A non-numeric factor is ignored.
                                try {
                                    Float.valueOf(xmlResourceParser.getAttributeValue(0)).floatValue();
                                } catch (NumberFormatException e) {
                                }
                            }
                        }
                        eventType = xmlResourceParser.next();
                    }
                }
                // Reached only without an exception; a parse error part way keeps the entries read
                // so far but leaves loaded false.
                this.loaded = true;
            } catch (PackageManager.NameNotFoundException e) {
            } catch (XmlPullParserException e) {
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        /**
         * Returns null when the name is not a drawable of the pack or the drawable is not a
         * BitmapDrawable, such as a vector or shape. Requires resources to be non-null, so it is
         * only usable during or after loadAppFilter.
         */
        public final Bitmap loadBitmap(String drawableName) {
            int identifier = this.resources.getIdentifier(drawableName, "drawable", this.iconPackPackage);
            if (identifier > 0) {
                Drawable drawable = this.resources.getDrawable(identifier);
                if (drawable instanceof BitmapDrawable) {
                    return ((BitmapDrawable) drawable).getBitmap();
                }
                return null;
            }
            return null;
        }

    }
