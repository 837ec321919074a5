/*
 * Splits each row's actions on "; ", runs them in order on one fresh ExampleServer, keeps only the
 * digits of each reply and compares the joined numbers with the expected column as one string. A
 * server lives for one row, so the difficulty or an opened chest carries between its actions but
 * not between rows.
 */
package net.evnenor.xprebalance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class XpRebalanceTest {
    // A row a job: actions typed into the example server, and the number it prints for each
    @ParameterizedTest
    @CsvSource({
        "smelt epic; smelt rare; smelt uncommon; smelt common; smelt air, 50; 25; 10; 2; 0",
        "kill monster 10; difficulty easy; kill monster 10; difficulty hard; kill monster 10; kill animal 10; difficulty peaceful; kill monster 10, 10; 0; 8; 0; 13; 10; 0; 10",
        "advancement shown; advancement hidden, 10; 0",
        "shear sheep shears; shear sheared shears; shear baby shears; shear sheep hand, 3; 0; 0; 0",
        "die 31; portal 31, 15; 31",
        "break crop 7; break crop 6; break chorus 5; break chorus 4; break berries 3; break berries 2; break wart 3; break wart 2; break cocoa 2; break cocoa 1, 1; 0; 5; 0; 1; 0; 3; 0; 1; 0",
        "open minecraft:overworld; open minecraft:the_nether; open minecraft:the_end; open mymod:caves; reopen, 25; 35; 45; 35; 0",
        "pick 3; pick 2, 1; 0"
    })
    void job(String actions, String printed) throws Exception {
        var server = new ExampleServer();
        String numbers = "";
        // Dropping the non-digits turns "xp 25" into 25 and "level 15" into 15.
        for (String action : actions.split("; ")) numbers += "; " + server.run(action).replaceAll("\\D", "");
        assertEquals("; " + printed, numbers);
    }
}
