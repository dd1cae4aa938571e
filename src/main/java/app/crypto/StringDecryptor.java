/*
 * Decodes a string by XOR-ing each character with its own index, reached through a state machine
 * whose second pass always lands on that step.
 */
package app.crypto;

public class StringDecryptor extends DecryptorBase {
	// Flattened control flow; every path ends in the index XOR below.
	public static String decrypt(String s) {
		restart:
		while (true) {
			// Trace: state 73 with branch 96 breaks out of select, sets state 74 and branch 55,
			// and the next pass falls from case 74 into the decode.
			int state = 73;
			int branch = 96;
			while (true) {
				select: {
					switch (state) {
					case 72:
						break select;

					case 73:
						switch (branch) {
						case 94:
							continue restart;
						case 95:
						case 96:
							break select;
						default:
							break;
						}
						;
						break;

					case 74:
						break;

					default:
						state = 72;
						continue;
					}

					switch (branch) {
					case 55:
						// A null input throws here and an empty one returns empty; for example 'a'
						// (97) at index 3 becomes 97 ^ 3 = 98, 'b', and the same XOR applied again
						// restores it.
						char chars[] = s.toCharArray();
						for (int i = 0; i < chars.length; i++)
							chars[i] = (char) ((int) chars[i] ^ i);
						return new String(chars);

					case 56:
					case 57:
						break;

					default:
						continue restart;
					}
				}
				state = 74;
				branch = 55;
			}
		}
	}
}
