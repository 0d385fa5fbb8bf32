// Stand-in for the ads SDK v1 converter (bare package util): nothing of it is called.
package util;

public class Converter {
}
