/*
 * Top-level menu text for user management: trigger lists choices 0 to 3, fail repeats that range,
 * and updateDatabase only prints a closing message.
 */
package view.console.administrateur;

public class Utilisateur_Gestion
{
   public static void trigger()
   {
      System.out.println("Bienvenue à la gestion des utilisateurs !");
      System.out.println("Choisissez votre tâche :");
      System.out.println("0. Menu précédent");
      System.out.println("1. Création d'un utilisateur");
      System.out.println("2. Modification d'utilisateurs");
      System.out.println("3. Suppression d'utilisateurs");
   }
   
   /**
    * The range is fixed to match the four options printed by trigger.
    */
   public static void fail()
   {
      System.out.println("Veuillez entrer un chiffre entre 0 et 3.");
   }
   
   public static void updateDatabase()
   {
      System.out.println("Gestion des utilisateurs terminée.");
   }
}
