/*
 * Writes every element into a fresh inner block, tags that block with this encoder's type, then
 * appends its bytes to the caller's writer.
 */
package app.text;

public class ElementListEncoder extends BaseEncoder {
	
	public ElementListEncoder() {
		type = 0x31;
	}
	
	@Override
	public ParsedElement createElement()
	{
		return new ParsedElement();
	}

	@Override
	public void encode(BlockWriter bw) throws ParseException2
	{
		BlockWriter b = new BlockWriter();
		
		for(int i=0; i<elements.size(); i++)
		{
			// Any other element type aborts the encode before bw is written to.
			if (!(elements.get(i) instanceof ParsedElement))
			{
				throw new ParseException2(null, 0xDE, StringDecoder.decode("", 0, 46, 0));
			}
			
			ParsedElement pe = (ParsedElement) elements.get(i);
			pe.write(b);
		}
		
		b.type = type;
		
		bw.write(b.toBytes());
	}
}
