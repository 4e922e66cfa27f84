/*
 * Empty Repository for the image and text details screen.
 */
package com.torvelio.jfps.ui.commodity.mvp;

public class ImageTextDetailsFModel implements ImageTextDetailsFConTract.Repository {
}
