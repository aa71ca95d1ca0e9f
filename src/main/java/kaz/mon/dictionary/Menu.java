/*
 * Reads words line by line from standard input and prints, for each, every kept row whose first or
 * second field matches, or one not-found line. Rows sit in a static list that is filled once,
 * through loadrecords, before the first line is read.
 */
package kaz.mon.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The dictionary's main class. It keeps the rows that OtherRecords12.check() loads, one row a
 * call in call order, and looks Kazakh words read from standard input up among them.
 */
public class Menu {
    /**
     * Each row holds four fields in loadrecords' parameter order; lookup matches on fields 0 and 1
     * and prints all four.
     */
    private static final List<String[]> records = new ArrayList<>();

    static void loadrecords(String kazakh, String kazakhLatin, String mongolian, String mongolianLatin) {
        records.add(new String[] {kazakh, kazakhLatin, mongolian, mongolianLatin});
    }

    public static void main(String[] args) throws IOException {
        // Guarding the load keeps a second call to main in the same JVM, as the tests make, from
        // calling check() again.
        if (records.isEmpty()) {
            OtherRecords12.check();
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Autoflush with explicit UTF-8 output, so Cyrillic text prints the same whatever the
        // platform's default charset.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        String word;
        while ((word = in.readLine()) != null) {
            // Outer spaces are dropped, so a whitespace-only line becomes empty and is skipped;
            // inner spaces stay part of the word.
            word = word.trim();
            if (!word.isEmpty()) {
                lookup(word, out);
            }
        }
    }

    /** Prints every row whose headword, Cyrillic or Latin, is the word, case ignored. */
    static void lookup(String word, PrintStream out) {
        // Locale.ROOT keeps case folding independent of the machine's locale, so "ŞÏFR" folds to
        // "şïfr" and meets the Latin field.
        String key = word.toLowerCase(Locale.ROOT);
        boolean found = false;
        for (String[] row : records) {
            if (row[0].toLowerCase(Locale.ROOT).equals(key) || row[1].toLowerCase(Locale.ROOT).equals(key)) {
                out.println(row[0] + " (" + row[1] + ") — " + row[2] + " (" + row[3] + ")");
                found = true;
            }
        }
        // A word that matches several rows prints every one in list order, and "not found" appears
        // only when none matched.
        if (!found) {
            out.println(word + ": not found");
        }
    }
}
