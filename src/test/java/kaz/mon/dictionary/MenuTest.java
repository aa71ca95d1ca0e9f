/*
 * Runs Menu.main end to end by swapping System.in and System.out around the call and splitting
 * what it printed into lines. Every test calls run, and because the rows live in a static list,
 * each run after the first reuses the rows loaded by the first.
 */
package kaz.mon.dictionary;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * Feeds words to Menu.main on standard input and reads the lines it prints.
 */
public class MenuTest {
    /**
     * Returns one element per printed line, in print order.
     */
    private static List<String> run(String input) throws Exception {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            // The input is encoded as UTF-8 to match the charset that main's reader decodes with.
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        // split drops trailing empty strings, so the final newline adds no empty element to the
        // list.
        return Arrays.asList(bytes.toString(StandardCharsets.UTF_8).split("\n"));
    }

    @Test
    public void wordGivesItsRenderingsInFileOrder() throws Exception {
        // Expected lines follow the order in which rows were added to the list.
        assertEquals(Arrays.asList(
                "шешім (şeşim) — хариу (hariu)",
                "шешім (şeşim) — зориг (zorig)",
                "шешім (şeşim) — тогтоол (togtool)",
                "шешім (şeşim) — шийтгэл (sijtgel)",
                "шешім (şeşim) — шийдвэр (sijdver)",
                "шешім (şeşim) — залхаалт (zalhaalt)",
                "шешім (şeşim) — шийдэл (sijdel)",
                "шешім (şeşim) — уусмал (uusmal)",
                "шешім (şeşim) — задрал (zadral)"), run("шешім\n"));
    }

    @Test
    public void latinSpellingAndOtherCaseFindTheHeadword() throws Exception {
        List<String> rows = run("шифр\n");
        assertEquals(5, rows.size());
        assertEquals("Шифр (Şïfr) — нууцалсан (nuucalsan)", rows.get(0));
        // The upper-case Latin spelling folds to the second field of the same rows, so both runs
        // must give identical lists.
        assertEquals(rows, run("ŞÏFR\n"));
    }

    @Test
    public void headwordAndLatinSpellingAgree() throws Exception {
        assertEquals("шешу (şeşw) — шийдвэрлэх (sijdverleh)", run("шешу\n").get(0));
        // The headword contains an inner space, which trimming keeps, and index 2 is the third
        // matching row.
        assertEquals("Шошқа Еті (Şoşqa Eti) — зүржийн саланхай (zurzijn salanhaj)", run("Шошқа Еті\n").get(2));
        assertEquals(Arrays.asList(
                "өшіру (öşirw) — баллах (ballah)",
                "өшіру (öşirw) — арилгах (arilgah)"), run("öşirw\n"));
    }

    @Test
    public void unknownWordGivesNotFoundAndBlankLineIsPassedOver() throws Exception {
        // The empty line and the spaces-only line are both skipped, so only the unknown word
        // prints a line.
        assertEquals(Arrays.asList("жоқ: not found"), run("\n  \nжоқ\n"));
    }
}
