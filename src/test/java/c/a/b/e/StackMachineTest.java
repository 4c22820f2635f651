package c.a.b.e;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StackMachineTest {

	@Test
	public void runsAProgramThroughSeededCellsAndReadsItBackAtBase() {
		StackMachine machine = new StackMachine("t", "u", "v");
		int[] program = { 1, 53, 9, 27, 18 };
		for (int code : program)
			assertEquals(0, machine.execute(code));
		machine.offset = 3;
		assertEquals(0, machine.execute(2));
		machine.execute(3);
		assertEquals("t", machine.result);
		machine.execute(3);
		assertEquals("u", machine.result);
		machine.execute(12);
		assertEquals(42, machine.intResult);
	}

	@Test
	public void handsAnUnknownCodeBack() {
		assertEquals(110, new StackMachine("t").execute(110));
	}
}
