// Replaces the Cardboard SDK's HeadTransform, which no registry serves: the plug-in only makes one.
package com.google.vrtoolkit.cardboard;

public class HeadTransform {
}
