package dev.briberex.symboly;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/** Accepts the files whose whole name matches the pattern. */
public final class SharedObjectFilter implements FileFilter {
    private final Pattern pattern;

    public SharedObjectFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File file) {
        return pattern.matcher(file.getName()).matches();
    }
}
