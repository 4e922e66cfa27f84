/*
 * Implements the SkillDetailsAConTract repository with no members of its own.
 */
package com.torvelio.jfps.ui.home.mvp;

public class SkillDetailsAModel implements SkillDetailsAConTract.Repository {
}
