package testgen;

import testgen.base.Master;
import testgen.base.domains.MasterDomain;

/**
 * Saves a Master with the name and description given, finds it by name and prints it; then gives
 * it the new description, saves, finds and prints it again.
 * Arguments: name description new-description.
 */
public class Example {

  public static void main(String[] args) {
    if (args.length != 3) {
      System.err.println("usage: Example name description new-description");
      // Status 2 marks a usage error, apart from an uncaught exception, which ends the program
      // with status 1.
      System.exit(2);
    }
    MasterDomain domain = new MasterDomain();
    Master master = new Master();
    master.setName(args[0]);
    master.setDescription(args[1]);
    domain.save(master);
    // The name is the key, so the same argument finds the row.
    System.out.println("Saved:" + domain.find(args[0]));

    master.setDescription(args[2]);
    domain.save(master);
    System.out.println("Updated:" + domain.find(args[0]));
  }
}
